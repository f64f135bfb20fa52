/*
 * String keys that name the mail settings: SMTP host, SMTP auth switch, SMTP user and password,
 * message subject and recipient list.
 */
package com.ixlania.locate.constants;

public interface EmailConstants {

    public static final String SMTP_HOST = "smtp.host";
    public static final String MAIL_SMTP_AUTH = "mail.smtp.auth";
    public static final String SMTP_USER = "smtp.user";
    public static final String SMTP_PASSWORD = "smtp.password";
    public static final String EMAIL_SUBJECT = "email.subject";
    public static final String EMAIL_RECIPIENTS = "email.recipients";

}
