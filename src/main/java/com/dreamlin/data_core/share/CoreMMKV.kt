/*
 * Holds the default MMKV store; App must initialize MMKV first.
 */
package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {
    val mmkv: MMKV = MMKV.defaultMMKV()
}
