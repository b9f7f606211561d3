/*
 * Wraps a ComponentActivity as a no-argument function that hands back a ViewModel factory.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OpenActivityFactoryProvider(@JvmField val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Each invocation asks the activity for its default factory anew, so nothing is cached between
     * calls.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
