/*
 * Wraps a per-item key lambda as a lookup by list index.
 */
package online.garvoto.app.ui.screens

private class ItemKeyAt(private val key: (Any) -> Any, private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
