/*
 * Checks that the terms screen shows the usage policy page fetched from the backend. The expected
 * text is the same page converted from HTML.
 */
package com.selmeza.tazcara.ui.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Html;

import com.selmeza.tazcara.AppHost;
import com.selmeza.tazcara.BackendCalls;
import com.selmeza.tazcara.R;

import org.junit.Test;

import app.binding.RowBinding;

/**
 * Job 38: the usage policy, as the account menu opens it, read from the backend (GET page/3).
 */
public class TermsJobsTest extends AppHost {

    @Test
    public void job38_termsShowTheUsagePolicyPage() {
        String page = BackendCalls.call("GET", "page/3", null).getAsJsonObject("data").get("description").getAsString();
        TermsActivity screen = (TermsActivity) start(new Intent(app(), TermsActivity.class));
        // The page arrives without blocking, so the test waits until the presenter's description
        // is no longer empty.
        waitUntil(() -> !screen.presenter.staticInfo.get().getDescription().isEmpty());
        idle(100);
        assertTrue(texts(screen).contains(app().getString(R.string.usage_policy)));
        // Converting the expected HTML the same way means only the visible text is compared, not
        // the markup.
        assertEquals(Html.fromHtml(page, Html.FROM_HTML_MODE_COMPACT).toString(), ((RowBinding) screen.binding).titleView.getText().toString());
    }
}
