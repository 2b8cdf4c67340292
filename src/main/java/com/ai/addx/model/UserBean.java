/*
 * Identity fields of the user, profile and tracker values, two auth flags and the TokenBean login
 * token. Fields are public, and each accessor returns or stores its value unchanged.
 */
package com.ai.addx.model;

/**
 * The signed-in user as the login and account-info calls return it, with the login token.
 */
public class UserBean implements JsonBean {
    /**
     * Primitive int, so a missing id reads 0, not null; needAuthType, needAuth and isAgent are
     * primitives as well and read 0 or false when unset.
     */
    public int id;
    public String name;
    public String email;
    public String phone;
    public String account;
    public String photo;
    public String node;
    /**
     * dir, profile and isAgent have no accessors, so code reads them through the public fields.
     */
    public String dir;
    public String profile;
    public String trackerToken;
    public int needAuthType;
    public boolean needAuth;
    public boolean isAgent;
    public TokenBean token;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getNode() { return node; }
    public void setNode(String node) { this.node = node; }
    public String getTrackerToken() { return trackerToken; }
    public void setTrackerToken(String trackerToken) { this.trackerToken = trackerToken; }
    public int getNeedAuthType() { return needAuthType; }
    public void setNeedAuthType(int needAuthType) { this.needAuthType = needAuthType; }
    /**
     * Read as needAuth() rather than with a get or is prefix; needAuthType is a separate int, and
     * nothing here keeps the two in step.
     */
    public boolean needAuth() { return needAuth; }
    public void setNeedAuth(boolean needAuth) { this.needAuth = needAuth; }
    public TokenBean getToken() { return token; }
    public void setToken(TokenBean token) { this.token = token; }
}
