/*
 * Function object that answers a DefaultValueDeclarer by forwarding to its declaresDefaultValue().
 */
package app.funcref

import app.funcref.DefaultValueDeclarer

object DeclaresDefaultValueRef : (DefaultValueDeclarer) -> Boolean {
    override fun invoke(p1: DefaultValueDeclarer): Boolean {
        return p1.declaresDefaultValue()
    }
}
