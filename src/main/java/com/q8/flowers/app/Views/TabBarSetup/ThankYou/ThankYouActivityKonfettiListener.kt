/*
 * Confetti listener that does nothing when a particle system starts and hides the confetti view
 * when one ends.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import android.view.View

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener

internal class ThankYouActivityKonfettiListener : OnParticleSystemUpdateListener {

    override fun onParticleSystemStarted(konfettiView: KonfettiView, particleSystem: ParticleSystem, activeSystems: Int) {

    }

    override fun onParticleSystemEnded(konfettiView: KonfettiView, particleSystem: ParticleSystem, activeSystems: Int) {
        // GONE also frees the view's layout space, and this runs on every end event, whatever
        // activeSystems reports.
        konfettiView.visibility = View.GONE
    }
}
