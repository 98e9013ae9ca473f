{"MaterialWallpaper":[
{"category_name":"Amor","image":"rosa.png"},
{"category_name":"Oración","image":"lavanda.png"},
{"category_name":"Esperanza","image":"amanecer.png"},
{"category_name":"Fe","image":"cielo.png"}
]}
