/*
 * Plain bean holding the fields of an account sign-up: a login name, a password, an email address
 * and a captcha answer, each read and written only through its own getter and setter.
 */
package com.dradato.polydata;

public class RegisterRequest {

    protected String login;

    protected String pass;

    protected String email;

    protected String captcha;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
