/*
 * Empty marker interface extended by IContent, IRecycler and IWeb.
 */
package com.valvanor.uipattern;

public interface UIPattern {
}
