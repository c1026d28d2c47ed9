package app.language;

/**
 * The language screen as its binding sees it: a button press hands over "ar" or "en".
 */
public interface LanguageManager {
    void onLanguageSelected(String language);
}
