package intro;

/**
 * The intro screen as its pager binding sees it: the skip / next label ends the onboarding.
 */
public interface IntroView {
    void finishIntro();
}
