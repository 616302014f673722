/*
 * Inserts a directory into the search path of an Android BaseDexClassLoader by reflection.
 * addDexPath checks that the file is a directory and reads a field of the loader, located by
 * findField. It then looks on that object for a one-argument method with a decoded name and, if
 * one exists, calls it with the directory's absolute path. Otherwise it puts the directory at the
 * front of a List field of the same object, unless an entry with the same absolute path is already
 * there. Errors after the directory check are logged as warnings, not thrown.
 */
package app.resources;

import android.util.Log;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nNativeLibraryPathPatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NativeLibraryPathPatcher.kt\ncom/godot/engine/runtime/NativeLibraryPathPatcher\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,56:1\n1400#2,2:57\n2746#3,3:59\n1#4:62\n*S KotlinDebug\n*F\n+ 1 NativeLibraryPathPatcher.kt\ncom/godot/engine/runtime/NativeLibraryPathPatcher\n*L\n20#1:57,2\n34#1:59,3\n*E\n")
@StabilityInferred(parameters = 1)
public final class NativeLibraryPathPatcher {

    @NotNull
    public static final String TAG = "NativePathPatcher";

    public static final int STABILITY = 0;

    /**
     * Single shared instance; the class keeps no mutable state, so every caller can use it.
     */
    @NotNull
    public static final NativeLibraryPathPatcher INSTANCE = new NativeLibraryPathPatcher();

    // Looks the field up on the class and its superclasses and makes it accessible.
    public final Field findField(Class<?> cls, String name) {
        // Starts at cls and climbs one superclass each time the lookup fails; the loop ends once
        // getSuperclass yields null past the root class.
        Class<?> current = cls;
        while (true) {
            if (current == null) {
                break;
            }
            try {
                Field declaredField = current.getDeclaredField(name);
                // Needed so private fields of framework classes can be read and written.
                declaredField.setAccessible(true);
                Intrinsics.checkNotNullExpressionValue(declaredField, StringDecoder.decode(new byte[]{}, "", "aes"));
                return declaredField;
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            }
        }
        // Reached only when no class in the chain declares the field; the message includes the
        // field name and the starting class.
        throw new IllegalStateException((StringDecoder.decode(new byte[]{}, "", "aes") + name + StringDecoder.decode(new byte[]{}, "", "aes") + cls.getName()).toString());
    }

    public final void addDexPath(@NotNull ClassLoader classLoader, @NotNull File file) {
        Object found;
        Intrinsics.checkNotNullParameter(classLoader, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(file, StringDecoder.decode(new byte[]{}, "", "aes"));
        // This check sits outside the try, so a non-directory throws to the caller, while every
        // later failure is only logged.
        if (!file.isDirectory()) {
            throw new IllegalStateException((StringDecoder.decode(new byte[]{}, "", "aes") + file).toString());
        }
        try {
            // Any other loader type throws here, inside the try, so the caller sees only a logged
            // warning.
            BaseDexClassLoader baseDexClassLoader = classLoader instanceof BaseDexClassLoader ? (BaseDexClassLoader) classLoader : null;
            if (baseDexClassLoader == null) {
                throw new IllegalStateException((StringDecoder.decode(new byte[]{}, "", "aes") + classLoader.getClass().getName()).toString());
            }
            // The search starts at the runtime class, so a field declared on BaseDexClassLoader is
            // still found for a subclass loader.
            Object pathList = findField(baseDexClassLoader.getClass(), StringDecoder.decode(new byte[]{}, "", "aes")).get(baseDexClassLoader);
            Method[] declaredMethods = pathList.getClass().getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(declaredMethods, StringDecoder.decode(new byte[]{}, "", "aes"));
            // Prefer a single-argument method of the path list that takes the new paths.
            int length = declaredMethods.length;
            // Takes the first match; getDeclaredMethods returns methods in no fixed order, so with
            // several matching overloads the choice is not guaranteed.
            int i = 0;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                Method candidate = declaredMethods[i];
                if (Intrinsics.areEqual(candidate.getName(), StringDecoder.decode(new byte[]{}, "", "aes")) && candidate.getParameterTypes().length == 1) {
                    found = candidate;
                    break;
                }
                i++;
            }
            Method method = (Method) found;
            if (method != null) {
                method.setAccessible(true);
                // The argument is a one-element list holding the absolute path; on success the
                // method returns without touching the list field.
                method.invoke(pathList, CollectionsKt.listOf(file.getAbsolutePath()));
                Log.i(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes") + file);
                return;
            }
            // Otherwise put the directory in front of the list field, unless it is already there.
            Field directoriesField = findField(pathList.getClass(), StringDecoder.decode(new byte[]{}, "", "aes"));
            // A null or non-List value counts as empty, so the directory becomes the only entry.
            Object value = directoriesField.get(pathList);
            List directories = value instanceof List ? (List) value : null;
            if (directories == null) {
                directories = CollectionsKt.emptyList();
            }
            Iterable iterable = directories;
            boolean missing = true;
            // An empty collection skips the scan, and missing stays true.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Matching by absolute path treats a relative and an absolute File for the
                    // same directory as duplicates; an element that is not a File throws
                    // ClassCastException, which the catch logs.
                    if (Intrinsics.areEqual(((File) it.next()).getAbsolutePath(), file.getAbsolutePath())) {
                        missing = false;
                        break;
                    }
                }
            }
            // Returning here makes repeated calls leave the list unchanged.
            if (!missing) {
                Log.i(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes") + file);
                return;
            }
            // Builds a new list instead of changing the old one, with the new directory first so
            // it is searched first: [/a, /b] plus /c gives [/c, /a, /b].
            ArrayList updated = CollectionsKt.arrayListOf(new File[]{file});
            updated.addAll(directories);
            directoriesField.set(pathList, updated);
            Log.i(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes") + file);
        } catch (Throwable e) {
            // Catching Throwable also covers reflection and invocation errors.
            Log.w(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), e);
        }
    }
}
