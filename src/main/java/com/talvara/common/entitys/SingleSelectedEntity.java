/*
 * Read-only key and display-name pair for one choice in a single-selection list, such as the rows
 * of the selection popup.
 */
package com.talvara.common.entitys;

public class SingleSelectedEntity {

    private String key;
    private String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
