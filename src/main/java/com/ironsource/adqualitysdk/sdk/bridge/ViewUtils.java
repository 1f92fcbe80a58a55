package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    /**
     * Searches the view with activityDecorViewId first, including that view itself, then the whole
     * tree above android.R.id.content. With getFirst, the search stops at the first match.
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> void findViews(Activity activity, Class<E> viewType, int activityDecorViewId,
                                                  String viewTypePackageFilter, boolean getFirst, boolean getChildrenRecursively, List<Integer> includedViewIds,
                                                  List<String> excludedClasses, List<E> discoveredViews) {
        if (activityDecorViewId != View.NO_ID) {
            // The result may be null. isInstance(null) is false and collectViews ignores
            // non-ViewGroups, so a missing id just adds nothing.
            View decorView = activity.findViewById(activityDecorViewId);
            if (viewType.isInstance(decorView)) {
                discoveredViews.add((E) decorView);
                if (getFirst) {
                    return;
                }
            }
            collectViews(decorView, viewType, viewTypePackageFilter, getFirst, getChildrenRecursively,
                    includedViewIds, excludedClasses, discoveredViews);
            if (discoveredViews.size() > 0 && getFirst) {
                return;
            }
        }

        // Activities without a content view skip this second pass.
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            // The whole window holds the first pass's view again; what that pass found is not added twice.
            List<E> windowViews = new ArrayList<>();
            findViewsFromRoot(contentView, viewType, viewTypePackageFilter, getFirst, getChildrenRecursively,
                    includedViewIds, excludedClasses, windowViews);
            for (E view : windowViews) {
                if (!discoveredViews.contains(view)) {
                    discoveredViews.add(view);
                }
            }
        }
    }

    /**
     * Finds all views matching the parameters by iterating the children hierarchy using the view's ancestor specified as root.
     *
     * @param anyAncestorView       Used to locate the root view.
     * @param viewType              The type of views that should be collected.
     * @param viewTypePackageFilter If non-null, only views whose class name starts with this prefix are accepted.
     * @param getFirst              If true, only one view matching the given attributes will be returned.
     * @param getChildrenRecursively   If true, include descendants of view candidates recursively. Otherwise the
     *                              children of a matching view are not searched.
     * @param includedViewIds       A white-list of view IDs to accept.
     * @param excludedClasses       A blacklist of view classes to filter out.
     * @param discoveredViews Collects all views matching the parameters.
     * @param <E>                   All views found must derive from this class.
     */
    @SuppressWarnings("unchecked")
    private static <E extends View> void findViewsFromRoot(View anyAncestorView, Class<E> viewType, String viewTypePackageFilter,
                                                           boolean getFirst, boolean getChildrenRecursively, List<Integer> includedViewIds,
                                                           List<String> excludedClasses, List<E> discoveredViews) {
        View rootView = anyAncestorView;

        // Stops at the first parent that is not a ViewGroup, such as the window root, so rootView
        // is the topmost View.
        while (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
            rootView = (View) rootView.getParent();
        }

        collectViews(rootView, viewType, viewTypePackageFilter, getFirst, getChildrenRecursively, includedViewIds, excludedClasses, discoveredViews);
    }

    @SuppressWarnings("unchecked")
    public static <E extends View> void findViewsInView(View parent, Class<E> viewType, boolean getFirst,
                                                        boolean getRecursively, List<Integer> includedViewIds, List<String> excludedViewClasses,
                                                        List<E> candidates) {
        collectViews(parent, viewType, null, getFirst, getRecursively, includedViewIds, excludedViewClasses,
                candidates);
    }

    /**
     * Finds all views matching the parameters by iterating the children hierarchy given an ancestor.
     * @param parent          The View from which to begin iterating children.
     * @param viewType        The type of Views that should be collected.
     * @param viewTypePackageFilter If non-null, only views whose class name starts with this prefix are accepted.
     * @param getFirst        If true, only one view matching the given attributes will be returned
     * @param getRecursively  See {@link #findViewsFromRoot(View, Class, String, boolean, boolean, List, List, List)}
     * @param includedViewIds A white-list of view IDs to accept
     * @param excludedClasses A blacklist of view classes to filter out
     * @param candidates      Will be populated with matching views
     * @param <E>             All views found must derive from this class
     */
    @SuppressWarnings("unchecked")
    public static <E extends View> void collectViews(View parent, Class<E> viewType, String viewTypePackageFilter,
                                                      boolean getFirst, boolean getRecursively, List<Integer> includedViewIds,
                                                      List<String> excludedClasses,
                                                      List<E> candidates) {
        // Only descendants are tested, never parent itself. A leaf view yields nothing.
        if (!(parent instanceof ViewGroup)) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) parent;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (matchesView(child, viewType, viewTypePackageFilter, includedViewIds, excludedClasses)) {
                // The unchecked cast holds because matchesView already checked
                // viewType.isInstance.
                candidates.add((E) child);

                // This return only leaves the current level; callers stop through the size check
                // below.
                if (getFirst) {
                    return;
                }

                // Children of a matching view are searched only with getRecursively, while
                // non-matching views are always descended into.
                if (getRecursively) {
                    collectViews(child, viewType, viewTypePackageFilter, getFirst, getRecursively, includedViewIds, excludedClasses, candidates);
                }
            } else {
                collectViews(child, viewType, viewTypePackageFilter, getFirst, getRecursively, includedViewIds, excludedClasses, candidates);
                if (candidates != null && candidates.size() > 0 && getFirst){
                    return;
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View child, Class<E> viewType, String viewTypePackageFilter, List<Integer> includedViewIds,
                                                        List<String> excludedViewClasses) {
        // An empty or null id list accepts any id, and a null filter accepts any class. Exclusion
        // compares exact class names, so subclasses of an excluded class still match.
        return viewType.isInstance(child)
                && (isNullOrEmpty(includedViewIds) || includedViewIds.contains(child.getId()))
                && !isExcludedClass(excludedViewClasses, child)
                && (viewTypePackageFilter == null || child.getClass().getName().startsWith(viewTypePackageFilter));
    }

    private static boolean isNullOrEmpty(List list){
        return list == null || list.isEmpty();
    }

    private static boolean isExcludedClass(List<String> excludedViewClasses, View child) {
        return excludedViewClasses != null && excludedViewClasses.contains(child.getClass().getName());
    }

    /**
     * Given any view from an activity, get the parent activity.
     * @param view any view from an activity.
     * @return activity the view is contained in.
     */
    public static Activity getActivity(View view) {
        // Returns null for a null view or when no Activity is found. The context chain is
        // unwrapped through ContextWrapper until an Activity appears.
        if (view != null) {
            View rootView = view;
            while (rootView.getId() != android.R.id.content
                    && rootView.getParent() instanceof View) {
                rootView = (View) rootView.getParent();
            }

            Context viewContext = rootView.getContext();
            while (viewContext instanceof ContextWrapper) {
                if (viewContext instanceof Activity) {
                    return (Activity) viewContext;
                }
                viewContext = ((ContextWrapper) viewContext).getBaseContext();
            }
            if (view != null) {
                // Fallback that looks for android.R.id.content below the given view instead of
                // above it.
                View contentView = view.findViewById(android.R.id.content);
                if (contentView != null && contentView.getContext() instanceof Activity) {
                    return (Activity) contentView.getContext();
                }
            }
        }
        return null;
    }
}
