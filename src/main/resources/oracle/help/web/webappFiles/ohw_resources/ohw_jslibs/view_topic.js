/*
 * The functions that converted help topics call (see HTMLLexerUtils): the converter loads this
 * file at the start of a topic's head, calls vt_topicsOnLoad from the body's onLoad, routes the
 * clicks of the hidden popup panel ("_ohw_prs", holding the "_ohw_render_frame" frame) to
 * vt_genericClick, and turns alink: and popup: links into calls of vt_launchAlink and
 * vt_launchPopup.
 */

/* true between the opening of the popup and the end of the click that opened it */
var _vtPopupOpening = false;

/**
 * Called when a topic has loaded.
 * @param nonDynamic true when the topic is shown on its own (nonDyn requests, as in the popup
 *        frame of another topic), false for a topic shown in the View Topic frame
 */
function vt_topicsOnLoad(nonDynamic)
{
  if (nonDynamic)
  {
    // In a popup frame, a click on the popup's text (not on a link) closes the popup.
    var opener = (window.parent != window) ? window.parent : null;
    if (opener && opener.vt_hidePopup)
      document.addEventListener('click', function(event)
      {
        if (!_vtInLink(event))
          opener.vt_hidePopup();
      });
  }
  else
  {
    // In a topic, a click anywhere closes an open popup.
    document.addEventListener('click', function(event)
    {
      if (_vtPopupOpening)
        _vtPopupOpening = false;
      else
        vt_hidePopup();
    });
  }
}

/**
 * Handles a click on the popup panel: it closes the popup.
 * @param event the click
 */
function vt_genericClick(event)
{
  vt_hidePopup();
}

/**
 * Opens the page that lists the topics of an associative link, in place of the topic; its
 * links open the chosen topic in the whole help window.
 * @param url the URL of the associative link page
 */
function vt_launchAlink(url)
{
  window.location.href = url;
}

/**
 * Shows a topic in the popup panel of this topic, near the click that asked for it. A topic
 * without the panel opens the popup in a small window instead.
 * @param url the URL of the popup topic
 */
function vt_launchPopup(url)
{
  var panel = document.getElementById('_ohw_prs');
  var frame = document.getElementById('_ohw_render_frame');
  if (!panel || !frame)
  {
    window.open(url, '_ohw_popup', 'width=400,height=250,resizable=yes,scrollbars=yes');
    return;
  }
  frame.src = url;
  var event = window.event;
  var left = 20;
  var top = (window.pageYOffset || document.documentElement.scrollTop || 0) + 20;
  if (event && (typeof event.pageX == 'number'))
  {
    left = event.pageX;
    top = event.pageY + 12;
  }
  panel.style.left = left + 'px';
  panel.style.top = top + 'px';
  panel.style.display = 'block';
  panel.style.visibility = 'visible';
  _vtPopupOpening = true;
}

/**
 * Hides the popup panel of this topic, if it has one.
 */
function vt_hidePopup()
{
  var panel = document.getElementById('_ohw_prs');
  if (panel)
  {
    panel.style.visibility = 'hidden';
    panel.style.display = 'none';
  }
}

/* Tells whether a click was on a link. */
function _vtInLink(event)
{
  var node = event.target;
  while (node)
  {
    if (node.nodeName && (node.nodeName.toLowerCase() == 'a') && node.href)
      return true;
    node = node.parentNode;
  }
  return false;
}
