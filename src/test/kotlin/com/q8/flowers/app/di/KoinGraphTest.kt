package com.q8.flowers.app.di

import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner

/** The Koin graph the app starts resolves: each definition builds from what the graph holds. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun end() = AppHost.end()

    @OptIn(KoinInternalApi::class)
    @Test
    fun `every definition of the app's graph resolves`() {
        AppHost.start(ApplicationProvider.getApplicationContext())
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
        val failed = definitions.mapNotNull { definition ->
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier)
                null
            } catch (e: Exception) {
                val causes = generateSequence<Throwable>(e) { it.cause }
                // What the caller hands in (the Retrofit base URL, an adapter holder, a view model's
                // SavedStateHandle) comes with each call, not from the graph.
                val fromCaller = causes.any { it is NoParameterFoundException || it.message.orEmpty().contains("'androidx.lifecycle.SavedStateHandle'") }
                if (fromCaller) null else "${definition.primaryType.simpleName}: ${causes.last()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
