/*
 * Wraps a ComponentActivity as a no-argument function that supplies a ViewModel factory.
 */
package com.renrilin.stepward.module.fake.clickpick

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PickActivityFactoryProvider(@JvmField val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * The activity's default factory is fetched on every call rather than held in a field.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
