/*
 * Dagger module that only stores a Context and declares no providers.
 */
package com.branevia.iris.dynamicforms.di.module

import android.content.Context
import dagger.Module

@Module
class ContextModule(private val mContext: Context)
