// Stand-in for Kongzue Dialog V3's BaseDialog (com.kongzue.dialog.util), not served: only what this app uses
// (the type its button callbacks receive).
package com.kongzue.dialog.util;

public abstract class BaseDialog {
}
