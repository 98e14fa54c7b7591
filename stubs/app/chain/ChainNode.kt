// Stand-in for a library's chain link under an invented name (app.chain.ChainNode): a link to the
// next node, with a kind.
package app.chain

class ChainNode(@JvmField val next: ChainNode?, @JvmField val kind: Int)
