/*
 * Supplies Retrofit API interfaces for categories, collections, products and common calls. Each
 * getter asks ServiceUtils for its API service and that service's Retrofit instance, then has
 * Retrofit create a new proxy for the interface on every call, so callers can keep the result
 * instead of calling again per request.
 */
package com.loopeer.android.apps.startuptools.api;

import com.loopeer.android.apps.startuptools.api.service.CategoryService;
import com.loopeer.android.apps.startuptools.api.service.CollectionService;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.api.service.ProductService;

public class ServiceFactory {

    public static CategoryService getCategoryService() {
        return ServiceUtils.getApiService().getRetrofit().create(CategoryService.class);
    }

    public static CommonService getCommonService() {
        return ServiceUtils.getApiService().getRetrofit().create(CommonService.class);
    }

    public static CollectionService getCollectionService() {
        return ServiceUtils.getApiService().getRetrofit().create(CollectionService.class);
    }

    public static ProductService getProductService() {
        return ServiceUtils.getApiService().getRetrofit().create(ProductService.class);
    }




}
