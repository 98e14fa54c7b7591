// Stand-in for a library callback under an invented name (app.widget.ViewCallback): c() releases
// what the callback holds.
package app.widget

interface ViewCallback {
    fun c()
}
