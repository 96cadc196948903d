/*
 * Category mapped by Gson that can also be written to a Parcel. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: id, name, icon, parentId, then
 * children.
 */
package com.loopeer.android.apps.startuptools.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

import java.util.List;

/**
 * A service category. Top-level categories carry their second-level ones in children.
 */
public class Category extends BaseModel implements Parcelable {

    public String name;
    public String icon;
    public List<Category> children;
    @SerializedName(value = "parent_id")
    public String parentId;

    public Category() {
    }

    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        icon = in.readString();
        parentId = in.readString();
        // Children are read with this same CREATOR, so the nested tree round-trips. A null list
        // written by writeTypedList comes back as null.
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(parentId);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
