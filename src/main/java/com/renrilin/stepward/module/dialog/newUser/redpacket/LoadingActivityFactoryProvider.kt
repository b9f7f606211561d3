/*
 * Wraps a ComponentActivity as a no-argument function whose result is a ViewModel factory.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoadingActivityFactoryProvider(@JvmField val activity: ComponentActivity)
    : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Each call reads the activity's default factory at that moment rather than one stored at
     * construction.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
