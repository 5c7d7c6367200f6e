/*
 * Holds one test method that prints a fixed greeting to standard output.
 */
package com.zendevo.base

class KoBase {

    fun test(){
        println("hello word")
    }
}
