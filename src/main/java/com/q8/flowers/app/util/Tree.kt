/*
 * Generic tree of keyed data whose children sit in a set, walked depth-first by a visitor.
 */
package com.q8.flowers.app.util

class Tree<T:Key>(val data:T): Visitable<T> {

    val children: MutableSet<Tree<T>> = mutableSetOf()

    /**
     * Visits this node, then each child with the visitor that visitTree returns for it; a null
     * visitor skips that whole subtree.
     */
    override fun accept(visitor: Visitor<T>?) {
        visitor?.visitData(this, data)
        children.forEach { child ->
            child.accept(visitor?.visitTree(child))
        }
    }

    /**
     * Reuses a child with an equal key; the overload below adds without checking keys.
     */
    fun child(data:T) : Tree<T> {
        children.forEach {
            if (it.data.key == data.key) return it
         }

         return child(Tree(data))
    }

    fun child(child:Tree<T>) : Tree<T> {
        children.add(child)
        return child
    }
}
