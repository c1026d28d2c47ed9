package app.ui.intro;

/**
 * Generic base typed to IntroFragment. It declares no members of its own.
 */
public abstract class IntroFragmentBase extends ue.a.a_2<IntroFragment> {
}
