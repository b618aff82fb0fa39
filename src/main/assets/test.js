// the editor of ActivityArrangementsActivity: focus it when the page is ready
document.getElementById('editor').focus();
