/*
 * Carries app-wide text and contact details that Gson reads from JSON and views bind to. The
 * constructor fills in defaults, so keys missing from the response keep them. Only the about and
 * email setters notify bound views; the other setters change their field silently.
 */
package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaticContent extends BaseObservable implements Serializable {
    /**
     * Two constants named after the privacy and terms texts; nothing in this class refers to them.
     */
    public enum staticContent{
        privacy,
        terms

    }
    @SerializedName("about_us")
    public String aboutUsDesc;
    @SerializedName("email")
    public String email;
    @SerializedName("facebook_url")
    public String facebookURL;
    @SerializedName("google_url")
    public String googleURL;
    @SerializedName("twitter_url")
    public String twiterURL;
    @SerializedName("youtube")
    public String youtube;
    @SerializedName("linkedin")
    public String linkedin;
    /**
     * The JSON key phone fills the list of numbers, while the key mobile fills the single phone
     * string, so field names and keys do not line up here.
     */
    @SerializedName("phone")
    public List<String> numbers;
    @SerializedName("mobile")
    public String phone;
    @SerializedName("privacy")
    public String privacy;
    @SerializedName("terms")
    public String terms;

    /**
     * Every text field except aboutUsDesc gets a non-null default and numbers starts as an empty
     * list; aboutUsDesc stays null until it is set or sent.
     */
    public StaticContent() {
        email="contact@mail.example";
        facebookURL="https://www.facebook.com/examplepage/";
        googleURL = "";
        twiterURL = "";
        youtube = "";
        linkedin = "";
        numbers = new ArrayList<>();
        phone = "01000000000";
                privacy = "";
        terms = "";
    }

    public String getAboutUsDesc() {
        return aboutUsDesc;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookURL() {
        return facebookURL;
    }

    public String getGoogleURL() {
        return googleURL;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getTerms() {
        return terms;
    }

    public String getTwiterURL() {
        return twiterURL;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setAboutUsDesc(String aboutUsDesc) {
        this.aboutUsDesc = aboutUsDesc;
        notifyChange();
    }

    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public void setFacebookURL(String facebookURL) {
        this.facebookURL = facebookURL;
    }

    public void setGoogleURL(String googleURL) {
        this.googleURL = googleURL;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    /**
     * Stores the given reference as is, so passing null replaces the empty default list.
     */
    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTwiterURL(String twiterURL) {
        this.twiterURL = twiterURL;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
