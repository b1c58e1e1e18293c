/*
 * Konfetti particle listener that hides the konfetti view once a particle system ends and ignores
 * start events.
 */
package com.q8.flowers.app.presentation.home

import android.view.View

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener

internal object KonfettiSystemListener : OnParticleSystemUpdateListener {
    override fun onParticleSystemEnded(
        konfettiView: KonfettiView,
        particleSystem: ParticleSystem,
        activeSystems: Int
    ) {
        // The view is hidden whatever activeSystems count is passed in.
        konfettiView.visibility = View.GONE
    }

    override fun onParticleSystemStarted(
        konfettiView: KonfettiView,
        particleSystem: ParticleSystem,
        activeSystems: Int
    ) = Unit
}
