/*
 * Named ArrayList of CookBean recipes, usable wherever such an ArrayList is expected.
 */
package com.renrenor.yyty.entity

class CookList:ArrayList<CookBean>()
