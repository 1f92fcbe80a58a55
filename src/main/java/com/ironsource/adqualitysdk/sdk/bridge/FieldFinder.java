/*
 * Locates fields of a class by reflection in three ways: by matching String field values against a
 * regular expression, by a case-insensitive prefix of the field type's name, or by a ClassRule
 * that sets required and forbidden modifier bits, excluded types, a target type and a number of
 * matches to skip. Rule-based searches funnel through collectFields, which runs one reused
 * FieldFilter over either the declared fields or a superclass-inclusive set from getAllFields and
 * makes each accepted field accessible. The reused filter, rule and result list are guarded by a
 * lock on ReflectionLock.class, and the single-result methods return the first entry of the shared
 * list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    private List<Field> matchedFields;
    private ClassRule classRule;
    private FieldFilter fieldFilter;
    /**
     * Scratch rectangle reused by every isVisibleOnScreen call instead of allocating one per
     * check.
     */
    private Rect hitRect = new Rect();

    class FieldFilter {
        private int remaining;
        private ClassRule rule;

        private FieldFilter() {
        }

        public final void setConfig(ClassRule classRule) {
            this.rule = classRule;
            // Resetting the skip counter here makes each new scan count matches from scratch.
            this.remaining = this.rule.getLevel2();
        }

        public final ClassRule getConfig() {
            return this.rule;
        }

        // Accepts a field whose modifiers and type fit the rule, after skipping the configured number of matches.
        public boolean matches2(Field field) {
            // Modifiers must include every bit of getLevel and none of getIndex; for example,
            // level 8 (static) with index 16 (final) accepts static non-final fields.
            if (this.rule != null && (field.getModifiers() & this.rule.getLevel()) == this.rule.getLevel()
                    && (field.getModifiers() & this.rule.getIndex()) == 0) {
                if (this.rule.getClasses().contains(field.getType())) {
                    return false;
                }
                if (this.rule.isEnabled2() ? field.getType().equals(this.rule.getType()) : this.rule.getType().isAssignableFrom(field.getType())) {
                    // Once the counter reaches zero, every further fitting field is accepted: with
                    // getLevel2 of 2, the first two fitting fields are rejected and the third
                    // onward returned.
                    if (this.remaining == 0) {
                        return true;
                    }
                    this.remaining--;
                }
            }
            return false;
        }
    }

    public static String findStringField(Class cls, String regex) {
        return findMatchingString(null, cls, regex);
    }

    public static String findStringValue(Object instance, String regex) {
        return findMatchingString(instance, instance.getClass(), regex);
    }

    /**
     * Scans only the declared fields of cls, not its superclasses. With obj null, reading an
     * instance field throws and is treated as null, so only static values are read. matches()
     * requires the whole value to fit the pattern.
     */
    private static String findMatchingString(Object obj, Class cls, String regex) {
        String str;
        Field[] declaredFields = cls.getDeclaredFields();
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < declaredFields.length) {
                if (declaredFields[i2].getType().equals(String.class)) {
                    declaredFields[i2].setAccessible(true);
                    try {
                        str = (String) declaredFields[i2].get(obj);
                    } catch (Exception unused) {
                        str = null;
                    }
                    if (str != null && Pattern.compile(regex).matcher(str).matches()) {
                        return str;
                    }
                }
                i = i2 + 1;
            } else {
                return null;
            }
        }
    }

    public final Field getFirstFieldByType(final Class cls, final String typeName) {
        FieldFilter typeFilter = new FieldFilter() {
            @Override
            public final boolean matches2(Field field) {
                // Compares against the fully qualified type name, so a prefix such as java.lang
                // matches String and Integer fields alike; this filter has no rule, so
                // collectFields scans only the declared fields of cls.
                return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        synchronized (ReflectionLock.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList();
            }
            // Cleared before each scan because the list is shared; the returned Field stays valid
            // after later calls reuse the list.
            this.matchedFields.clear();
            collectFields(cls, typeFilter, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            return this.matchedFields.get(0);
        }
    }

    public final <T> Field findField(Class cls, Class<T> type, boolean z, int i, int i2) {
        Field findFirstField;
        synchronized (ReflectionLock.class) {
            if (this.classRule == null) {
                this.classRule = new ClassRule();
            }
            // The shared rule is reconfigured under the lock on every call, so concurrent searches
            // cannot see each other's settings.
            this.classRule.configure(type, 0, true, i, 0, false, 0);
            findFirstField = findFirstField(cls, this.classRule);
        }
        return findFirstField;
    }

    public final Field findFirstField(Class cls, ClassRule classRule) {
        Field field;
        synchronized (ReflectionLock.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList();
            }
            this.matchedFields.clear();
            collectFields(cls, classRule, this.matchedFields);
            if (this.matchedFields.isEmpty()) {
                return null;
            }
            field = this.matchedFields.get(0);
        }
        return field;
    }

    /**
     * Returns a fresh list owned by the caller, unlike the single-result methods, which reuse
     * matchedFields.
     */
    public final List<Field> getFields(Class cls, ClassRule classRule) {
        ArrayList arrayList = new ArrayList();
        collectFields(cls, classRule, arrayList);
        return arrayList;
    }

    private void collectFields(Class cls, ClassRule classRule, List<Field> list) {
        synchronized (ReflectionLock.class) {
            if (this.fieldFilter == null) {
                this.fieldFilter = new FieldFilter();
            }
            this.fieldFilter.setConfig(classRule);
            collectFields(cls, this.fieldFilter, list);
        }
    }

    public final boolean isVisibleOnScreen(View view) {
        // getGlobalVisibleRect overwrites the hit rect with the visible area and returns whether
        // any part of the view is visible.
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }

    public static Field[] getAllFields(Class cls, boolean retrieveSuperClassFields, int level, List<String> obfuscatedPackages) {
        Class cls2;
        Class cls3 = cls;
        while (true) {
            cls2 = cls3;
            // Climbs from cls to the first class that isInAllowedPackage accepts; if none does,
            // the result is an empty array.
            if (cls2 == null || ReflectionUtils.isInAllowedPackage(cls2, obfuscatedPackages)) {
                break;
            }
            cls3 = cls2.getSuperclass();
        }
        Field[] fieldArr = new Field[0];
        if (cls2 != null) {
            fieldArr = ReflectionUtils.concatFields(cls2.getDeclaredFields(), cls2.getFields());
            if (retrieveSuperClassFields) {
                int i = 0;
                Class superclass = cls2.getSuperclass();
                // A negative level never equals the counter, so the loop walks every ancestor; a
                // level of 2 adds only the parent and grandparent.
                while (superclass != null && i != level) {
                    Field[] concatFields = ReflectionUtils.concatFields(fieldArr, superclass.getDeclaredFields());
                    fieldArr = ReflectionUtils.concatFields(concatFields, superclass.getFields());
                    superclass = superclass.getSuperclass();
                    i++;
                }
            }
        }
        return fieldArr;
    }

    private void collectFields(Class cls, FieldFilter fieldFilter, List<Field> list) {
        Field[] declaredFields;
        BaseFunction config = fieldFilter.getConfig();
        int i = 0;
        // Without an enabled rule, only the declared fields of cls are scanned; otherwise the
        // rule's offset limits how many superclasses getAllFields adds, and no package list is
        // passed.
        if (config == null || !config.isEnabled()) {
            declaredFields = cls.getDeclaredFields();
        } else {
            declaredFields = getAllFields(cls, config.isEnabled(), config.getOffset(), null);
        }
        int length = declaredFields.length;
        while (i < length) {
            Field field = declaredFields[i];
            if (fieldFilter.matches2(field)) {
                field.setAccessible(true);
                list.add(field);
            }
            i++;
        }
    }
}
