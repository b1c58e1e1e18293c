package com.q8.flowers.app.domain.base

/**
 * Common supertype of the callback-style use cases; P is the input, R the result.
 */
interface UseCase<in P, out R>
