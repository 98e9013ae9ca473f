{"MaterialWallpaper":[
{"category_name":"Esperanza","image":"amanecer.png"},
{"category_name":"Fe","image":"cielo.png"},
{"category_name":"Paz","image":"pradera.png"}
]}
