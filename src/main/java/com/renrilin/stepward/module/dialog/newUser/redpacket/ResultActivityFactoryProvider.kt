/*
 * Wraps a ComponentActivity as a no-argument function returning a ViewModel factory on request.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ResultActivityFactoryProvider(@JvmField val activity: ComponentActivity)
    : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The factory comes from the activity at call time, so construction does not touch it.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
