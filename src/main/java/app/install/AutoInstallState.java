/*
 * Immutable value holding one Play Core install update: status, download progress, error code and
 * package name. Accessors return the stored fields, and equals, hashCode and toString all build on
 * the same five values.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

public final class AutoInstallState extends InstallState {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public AutoInstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null packageName throws NullPointerException with the message "Null packageName", so
        // equals, hashCode and toString can dereference it without checks.
        this.packageName = (String) Objects.requireNonNull(packageName, "Null packageName");
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installStatus() {
        return this.installStatus;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final String packageName() {
        return this.packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any InstallState, not only this class, comparing through accessors, so another
        // implementation with the same five values counts as equal.
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each long is folded to an int by XORing its high and low 32 bits, then fields are mixed
        // in order by XOR and multiplying by 1000003, with int overflow wrapping. Example:
        // bytesDownloaded 4294967301 (2^32 + 5) has high half 1 and low half 5, so it contributes
        // 5 ^ 1 = 4.
        return ((((((this.installStatus ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003 ^ this.installErrorCode) * 1000003 ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        // The capacity is only a starting size for the fixed labels and numbers; StringBuilder
        // grows if the text runs longer.
        StringBuilder sb = new StringBuilder(name.length() + 164);
        sb.append("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }
}
