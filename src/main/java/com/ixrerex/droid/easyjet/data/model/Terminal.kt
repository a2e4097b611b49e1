/*
 * Terminal data: its name and whether it is international.
 */
package com.ixrerex.droid.easyjet.data.model

data class Terminal(var terminalName: String = "",
                    var international: Boolean = false) : BaseData
