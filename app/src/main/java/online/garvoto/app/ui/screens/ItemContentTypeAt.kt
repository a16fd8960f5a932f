/*
 * Wraps a per-item content-type lambda as a lookup by list index.
 */
package online.garvoto.app.ui.screens

private class ItemContentTypeAt(private val contentType: (Any) -> Any, private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
