package com.lanneto.focoShort;

/**
 * Test harness (set as -Djava.system.class.loader by pom.xml): a Resources built with the public
 * constructor, as app.density.ScaledResources is, inflates drawables through the system class loader.
 * On a device that loader holds the framework; under Robolectric the framework classes live in the
 * sandbox, so framework names are handed to the running sandbox (the thread's context loader).
 */
public class SandboxSystemClassLoader extends ClassLoader {
    public SandboxSystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
        if (sandbox != null && sandbox != this && sandbox != getParent()
                && (name.startsWith("android.") || name.startsWith("com.android.internal."))) {
            return sandbox.loadClass(name);
        }
        return super.loadClass(name, resolve);
    }
}
