/*
 * Single callback that receives the DeptCredential chosen from a list.
 */
package app.callback;

import com.fendalio.gkpttj.entity.DeptCredential;

public interface DeptCredentialListener {
    void onDeptCredentialSelected(DeptCredential deptCredential);
}
