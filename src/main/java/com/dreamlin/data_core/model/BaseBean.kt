/*
 * A serializable base type for model classes to extend.
 */
package com.dreamlin.data_core.model

import java.io.Serializable

open class BaseBean : Serializable
