/*
 * Holds one CreditLevel in a var, so callers can replace it.
 */
package com.zendevo.vo

class CreditLevelVo(var creditLevel: CreditLevel)
