package com.q8.flowers.app.util

/**
 * Walks a [Tree]: [visitData] sees each node, and [visitTree] gives the visitor for the node's
 * subtree (null skips what it would visit there).
 */
interface Visitor<T : Key> {
    fun visitData(tree: Tree<T>, data: T)
    fun visitTree(tree: Tree<T>): Visitor<T>?
}
