package com.pribenix.weather.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One user of the GET /users list (UserService.getUsers, UserAdapter).
 */
public class User implements Serializable {

    /**
     * 0 when the answer leaves id out.
     */
    private int id;
    private String login;
    /**
     * The JSON key is avatar_url; the field may be renamed, but this annotation must stay.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
