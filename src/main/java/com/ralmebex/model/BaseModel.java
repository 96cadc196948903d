package com.ralmebex.model;

/**
 * Every model is identified by the server's string id.
 */
public class BaseModel {

    public String id;
}
