/*
 * Key function that ignores its argument and always returns null.
 */
package online.garvoto.app.ui.screens

internal object NullItemKey : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? = null
}
