/*
 * Links AdUnitConfig objects into a parent chain so that a node inherits from its ancestors.
 * getAllTags and getAllItems recurse upward, placing this node's entries before those of each
 * ancestor, while findSettings and findProfile walk up and stop at the first node holding the key,
 * so nearer nodes override farther ones. A node from the no-argument constructor has no config,
 * and every accessor except getParent dereferences it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ConfigNode {
    private AdUnitConfig config;
    private ConfigNode parent;

    public ConfigNode() {
    }

    public ConfigNode(AdUnitConfig config, ConfigNode parent) {
        this.config = config;
        this.parent = parent;
    }

    public final String getName() {
        return config.getName();
    }

    public final ConfigNode getParent() {
        return parent;
    }

    /**
     * Example: a child with tags [a] under a parent with [b, c] yields [a, b, c]; duplicates are
     * kept.
     */
    public final List<String> getAllTags() {
        List<String> tags = new ArrayList<>(config.getTags());
        ConfigNode parent = getParent();
        if (parent != null) {
            tags.addAll(parent.getAllTags());
        }
        return tags;
    }

    public final List<RemoteConfig> getAllItems() {
        List<RemoteConfig> items = new ArrayList<>(config.getItems());
        ConfigNode parent = getParent();
        if (parent != null) {
            items.addAll(parent.getAllItems());
        }
        return items;
    }

    /**
     * Returns null when no node in the chain has the key.
     */
    public final FeatureConfig findSettings(String key) {
        ConfigNode node = this;
        FeatureConfig settings;
        do {
            settings = node.config.getSettings().get(key);
            if (settings != null) {
                break;
            }

            node = node.getParent();
        } while (node != null);

        return settings;
    }

    public final ProfileConfig findProfile(String key) {
        ConfigNode node = this;
        ProfileConfig profile;
        do {
            profile = node.config.getProfiles().get(key);
            if (profile != null) {
                break;
            }

            node = node.getParent();
        } while (node != null);

        return profile;
    }
}
