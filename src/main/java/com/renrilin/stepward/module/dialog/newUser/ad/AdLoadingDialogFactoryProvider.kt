/*
 * Wraps a ComponentActivity as a no-argument function that yields a ViewModel factory.
 */
package com.renrilin.stepward.module.dialog.newUser.ad

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AdLoadingDialogFactoryProvider(@JvmField val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read from the activity on each call, not captured when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
