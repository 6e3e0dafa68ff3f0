/*
 * Plain bean carrying a login name and password.
 */
package com.dradato.polydata;

public class LoginRequest {

    protected String login;

    protected String pass;

    @Override
    public String toString() {
        // Renders both fields in single quotes, the password included; a null field appears as
        // null.
        return "LoginRequest{" +
                "login='" + login + '\'' +
                ", pass='" + pass + '\'' +
                '}';
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
