/*
 * Rebuilds an outgoing request according to its HTTP method, passing the original request and
 * md5key to GetReformer for GET and PostReformer for POST.
 */
package com.ralmebex.http.sign;

import okhttp3.Request;

class RequestReformerManager {

    private Request mPreRequest;
    private String md5key;

    public RequestReformerManager(Request request, String md5key) {
        this.mPreRequest = request;
        this.md5key = md5key;
    }

    protected Request createNewRequest() {
        RequestReformer requestReformer = null;
        switch (mPreRequest.method()) {
            case "GET":
                requestReformer = new GetReformer(mPreRequest, md5key);
                break;
            case "POST":
                requestReformer = new PostReformer(mPreRequest, md5key);
                break;
            // Any other method leaves requestReformer null, so mPreRequest is returned unchanged.
            default:
                break;
        }
        return requestReformer != null ? requestReformer.createNewRequest() : mPreRequest;
    }
}
