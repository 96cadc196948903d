/*
 * Adds getExtraItemCount to the IRecycler paged list contract.
 */
package com.valvanor.uipattern;

public interface IPageRecycler<T> extends IRecycler<T> {
    int getExtraItemCount();
}
