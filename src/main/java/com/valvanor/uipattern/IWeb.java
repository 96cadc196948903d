/*
 * Supplies the page URL and receives the description of main-frame load errors.
 */
package com.valvanor.uipattern;

public interface IWeb extends UIPattern {
    String getUrl();

    void loadWebError(String error);
}
