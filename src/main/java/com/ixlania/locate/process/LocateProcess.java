/*
 * Gives its subclasses the Locate request message header values and a way to mail a failure
 * notice, all filled from Spring property placeholders. A subclass puts HTML into htmlEmail and
 * then calls sendEmailNotification. That method builds a javax.mail session from the SMTP
 * settings, addresses the message from the SMTP user to the configured recipients, and sends it in
 * one step. Failures are logged with their stack trace and rethrown wrapped in a plain Exception.
 */
package com.ixlania.locate.process;

import com.ixlania.locate.bean.HtmlEmail;
import com.ixlania.locate.constants.EmailConstants;
import com.ixlania.util.StackTrace;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;

/**
 * Base of the Locate processes: the constant request message header values and the failure e-mail.
 */
public abstract class LocateProcess {

	/**
	 * These fields are filled only when the object is created as a Spring bean; an instance made
	 * with new keeps them null.
	 */
	@Value("${locate.request.message.header.xaction.type}")
	protected String LOCATE_REQUEST_MESSAGE_HEADER_XACTION_TYPE;

	@Value("${locate.request.message.header.xaction.response}")
	protected String LOCATE_REQUEST_MESSAGE_HEADER_XACTION_RESPONSE;

	@Value("${locate.request.message.header.locate.version}")
	protected String LOCATE_REQUEST_MESSAGE_HEADER_LOCATE_VERSION;

	@Value("${locate.request.message.header.destination}")
	protected String LOCATE_REQUEST_MESSAGE_HEADER_DESTINATION;

	@Value("${locate.request.message.header.message.type}")
	protected String LOCATE_REQUEST_MESSAGE_HEADER_MESSAGE_TYPE;

	@Value("${locate.request.message.header.source}")
	protected String LOCATE_REQUEST_MESSAGE_HEADER_SOURCE;

	@Value("${" + EmailConstants.SMTP_HOST + "}")
	private String smtpHost;

	@Value("${" + EmailConstants.MAIL_SMTP_AUTH + "}")
	private String smtpAuth;

	@Value("${" + EmailConstants.SMTP_USER + "}")
	private String smtpUser;

	@Value("${" + EmailConstants.SMTP_PASSWORD + "}")
	private String smtpPassword;

	@Value("${" + EmailConstants.EMAIL_SUBJECT + "}")
	private String emailSubject;

	@Value("${" + EmailConstants.EMAIL_RECIPIENTS + "}")
	private String emailRecipients;

	/**
	 * There is one holder per process object, so its content stays set between sends until a
	 * subclass replaces it.
	 */
	protected HtmlEmail htmlEmail = new HtmlEmail();

	private static final Logger log = Logger.getLogger(LocateProcess.class);

	/**
	 * Sends the htmlEmail content as an HTML mail to the recipients of the settings.
	 * Other javax.mail settings (mail.smtp.port, ...) may be given as system properties.
	 */
	public void sendEmailNotification() throws Exception {
		try {
			// System properties act as defaults here, so settings such as mail.smtp.port are taken
			// from them, while the host and auth values set below override any system values.
			Properties properties = new Properties(System.getProperties());
			properties.setProperty("mail.smtp.host", smtpHost);
			properties.setProperty(EmailConstants.MAIL_SMTP_AUTH, smtpAuth);
			// The authenticator gives javax.mail the SMTP user and password when the auth setting
			// makes the session log in.
			Session session = Session.getInstance(properties, new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(smtpUser, smtpPassword);
				}
			});

			MimeMessage message = new MimeMessage(session);
			// The SMTP user also serves as the sender, so it must parse as an e-mail address.
			message.setFrom(new InternetAddress(smtpUser));
			// InternetAddress.parse splits a comma-separated list, so one setting can hold several
			// recipients.
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(emailRecipients));
			message.setSubject(emailSubject);
			message.setContent(htmlEmail.getContent(), "text/html; charset=utf-8");
			Transport.send(message);
			log.info("Failure notification sent to " + emailRecipients);

		} catch (Exception e) {
			log.error(getClass().getName() + " : " + StackTrace.getStackTrace(e));
			throw new Exception(e);
		}
	}
}
