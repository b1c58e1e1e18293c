/*
 * Declares an empty class with no members, state or behavior.
 */
package com.q8.flowers.app.domain.usecases

class UseCase
