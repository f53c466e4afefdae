package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.image.ImageRequestManager;

/**
 * The module Glide's annotation processor writes for the app (the build here does not run it): Glide finds it by
 * this name and, through its factory, hands out the app's ImageRequestManager, as app.image.RequestManagers casts.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /**
     * Glide builds this class by reflection with a Context, so its name, package and this
     * constructor have to stay.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // ImageRequestManager's constructor has to take the factory's arguments for this reference
        // to compile.
        return ImageRequestManager::new;
    }
}
