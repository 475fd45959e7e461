// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.domain.EaseUser, a chat user's profile.
package com.hyphenate.easeui.domain;

/** A chat user: user name, nickname, avatar and contact state (0 = contact). */
public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;
    private int contact;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    @Override
    public String toString() {
        return "EaseUser{" + username + ", nickname=" + nickname + ", avatar=" + avatar + ", contact=" + contact + "}";
    }
}
